/*
 * Holds an event id, up to fifteen string parameters and a JSON parameter string. Values are set
 * through the nested Builder, and toMap flattens them into a map with the keys "eventId", "b1" to
 * "b15" and "jsonParam". The constructor is private, so records come only from Builder.build,
 * which copies the builder's current values. Later builder changes do not touch records already
 * built.
 */
package com.talrevo.base.ywall;

import java.util.HashMap;
import java.util.Map;

public class EventRecord {


    //事件 ID
    private String eventId;

    //参数1
    private String param1;

    //参数2
    private String param2;

    //参数3
    private String param3;

    //参数4
    private String param4;

    //参数5
    private String param5;

    //参数6
    private String param6;

    //参数7
    private String param7;

    //参数8
    private String param8;

    //参数9
    private String param9;

    //参数10
    private String param10;

    //参数11
    private String param11;

    //参数12
    private String param12;

    //参数13
    private String param13;

    //参数14
    private String param14;

    //参数15
    private String param15;

    //JSON 参数
    private String jsonParam;

    /**
     * Copies every builder field. The class has no setters, so a record keeps these values once it
     * is built.
     */
    private EventRecord(Builder builder) {
        eventId = builder.eventId;
        param1 = builder.param1;
        param2 = builder.param2;
        param3 = builder.param3;
        param4 = builder.param4;
        param5 = builder.param5;
        param6 = builder.param6;
        param7 = builder.param7;
        param8 = builder.param8;
        param9 = builder.param9;
        param10 = builder.param10;
        param11 = builder.param11;
        param12 = builder.param12;
        param13 = builder.param13;
        param14 = builder.param14;
        param15 = builder.param15;
        jsonParam = builder.jsonParam;
    }




    /**
     * eventId and jsonParam are always put, even when null, while each paramN goes under key bN
     * only when non-null. For example, eventId "e1" with only param2 "x" gives {eventId=e1, b2=x,
     * jsonParam=null}, three entries. Iteration order follows HashMap and is not fixed.
     */
    public Map toMap(){
        Map data = new HashMap();
        data.put("eventId",eventId);
        putIfNotNull(data,"b1",param1);
        putIfNotNull(data,"b2",param2);
        putIfNotNull(data,"b3",param3);
        putIfNotNull(data,"b4",param4);
        putIfNotNull(data,"b5",param5);
        putIfNotNull(data,"b6",param6);
        putIfNotNull(data,"b7",param7);
        putIfNotNull(data,"b8",param8);
        putIfNotNull(data,"b9",param9);
        putIfNotNull(data,"b10",param10);
        putIfNotNull(data,"b11",param11);
        putIfNotNull(data,"b12",param12);
        putIfNotNull(data,"b13",param13);
        putIfNotNull(data,"b14",param14);
        putIfNotNull(data,"b15",param15);
        data.put("jsonParam",jsonParam);
        return data;
    }





    /**
     * HashMap accepts null values, so this check is what keeps unset parameters out of the map.
     */
    private void putIfNotNull(Map data,String key,Object value){
        if (value != null){
            data.put(key,value);
        }
    }






    /**
     * Fields are package-private, so code in this package can set them directly as well as through
     * the chained setters. Anything left unset stays null.
     */
    public static class Builder {
        //事件 ID
        String eventId;

        //参数1
        String param1;

        //参数2
        String param2;

        //参数3
        String param3;

        //参数4
        String param4;

        //参数5
        String param5;

        //参数6
        String param6;

        //参数7
        String param7;

        //参数8
        String param8;

        //参数9
        String param9;

        //参数10
        String param10;

        //参数11
        String param11;

        //参数12
        String param12;

        //参数13
        String param13;

        //参数14
        String param14;

        //参数15
        String param15;

        //JSON 参数
        String jsonParam;

        /**
         * Each setter returns this so calls chain, for example new
         * Builder().setEventId(id).setParam1(a).build().
         */
        public Builder setParam1(String param1) {
            this.param1 = param1;
            return this;
        }

        /**
         * Each call makes a new record from the current values, so one builder can produce several
         * records.
         */
        public EventRecord build() {
            return new EventRecord(this);
        }

        public Builder setParam10(String param10) {
            this.param10 = param10;
            return this;
        }

        public Builder setParam11(String param11) {
            this.param11 = param11;
            return this;
        }

        public Builder setParam12(String param12) {
            this.param12 = param12;
            return this;
        }

        public Builder setParam13(String param13) {
            this.param13 = param13;
            return this;
        }

        public Builder setParam2(String param2) {
            this.param2 = param2;
            return this;
        }

        public Builder setParam3(String param3) {
            this.param3 = param3;
            return this;
        }

        public Builder setParam4(String param4) {
            this.param4 = param4;
            return this;
        }

        public Builder setParam5(String param5) {
            this.param5 = param5;
            return this;
        }

        public Builder setParam6(String param6) {
            this.param6 = param6;
            return this;
        }

        public Builder setParam7(String param7) {
            this.param7 = param7;
            return this;
        }

        public Builder setParam8(String param8) {
            this.param8 = param8;
            return this;
        }

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }
    }


}

package cn.thinkingdata.android;

 public final class R {
 private R() {}

 public static final class id {
 private id() {}

 public static final int thinking_analytics_tag_view_fragment_name = 2131232274;
 public static final int thinking_analytics_tag_view_ignored = 2131232276;
 public static final int thinking_analytics_tag_view_id = 2131232275;
 public static final int thinking_analytics_tag_view_properties = 2131232278;
 public static final int thinking_analytics_tag_view_onclick_timestamp = 2131232277;
 public static final int thinking_analytics_tag_view_value = 2131232279;
 }

     public static final class string {
         private string() {}

         public static final int app_name = 2131689560;
     }

}

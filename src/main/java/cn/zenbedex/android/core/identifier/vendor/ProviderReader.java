/*
 * Reads three identifier values from a system content provider, offered only when a system
 * property holds an expected value. onStart reports readiness at once, and each getter then runs a
 * synchronous query through queryUriValue. That method maps a field name to a content URI,
 * optionally appends a tag, queries the URI and returns one column of the first row, or null.
 * getFirstValue and getSecondValue pass a fixed suffix as the tag, while getThirdValue passes an
 * empty one.
 */
package cn.zenbedex.android.core.identifier.vendor;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import cn.zenbedex.android.common.util.PropertyUtil;
import cn.zenbedex.android.core.identifier.QueryReader;
import cn.zenbedex.android.core.identifier.ReaderCallback;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ProviderReader extends QueryReader {

    private static final String FIELD_BASE = decode("7f7a776c677d6c3863763a7a74352e69696f372e6d682b115b42546b6f697b77612b105b777d6c6b79797a614d5b3d16787e7b",
            54);

    private static final String FIELD_THREE = decode("7d373f3a", 119);

    private static final String FIELD_ONE = decode("7f151803081203570c1955151b5a4106060058410207447e342d3b04000614180e447f34181203041616150e223452600e111402",
            89);

    private static final String FIELD_TWO = decode("7f262b303b2130643f2a66262869723535336b723134774d071e08373335272b3d774c072b2130372525263d110761442a222731",
            106);

    private static final String METHOD_A = decode("6a160c1811", 65);

    private static final String METHOD_B = decode("73585e5b", 22);

    private static final String METHOD_C = decode("4b031a18170e", 93);

    private static final String METHOD_D = decode("6a786762", 47);

    public ProviderReader(Context context, ReaderCallback listener) {
        super(context, listener);
    }

    /**
     * Available only when the property equals the decoded constant. Calling equals on the constant
     * keeps a null property from throwing, and any exception from the lookup yields false.
     */
    @Override
    public boolean isAvailable() {
        try {
            String info = PropertyUtil.getProperty(decode("6c4b495f444459040354540319535f5544435151524945531403585b5e4143584f5f", 30));
            return decode("2d", 109).equals(info);
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Signals readiness immediately and leaves the executor unused, since nothing has to be
     * connected first: every getter queries the provider when it is called.
     */
    @Override
    public void onStart(ScheduledThreadPoolExecutor executor) {
        callback.onReaderReady(this);
    }

    @Override
    public String getSourceName() {
        return decode("4a707076", 47);
    }

    @Override
    public String getKeyName() {
        return readKeyName();
    }

    @Override
    public String getFirstValue() {
        // The suffix changes the URI only if this field maps to a branch of queryUriValue that
        // appends the tag.
        String suffix = getSuffix();
        return queryUriValue(decode("7d737b7e", 51), suffix);
    }

    @Override
    public String getSecondValue() {
        String suffix = getSuffix();
        return queryUriValue(decode("6a544b4e", 3), suffix);
    }

    @Override
    public String getThirdValue() {
        return queryUri(decode("735b5d58", 21));
    }

    private String readKeyName() {
        return PropertyUtil.getProperty(decode("6e277b622525237b7b266762292d3b203c3b", 122));
    }

    /**
     * Passes an empty tag, so a URI that takes a tag gets nothing appended.
     */
    private String queryUri(String name) {
        return queryUriValue(name, "");
    }

    private String getSuffix() {
        return decode("2d78797b7a7d7c7e77", 57);
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given number.
    private static String decode(String encoded, int key) {
        try {
            // Two hex characters make one byte, and an odd trailing character is dropped. indexOf
            // only matches lowercase digits.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int high = "0123456789abcdef".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[position + 1]) | high);
            }
            // Each output byte is the previous output XOR the input byte XOR the mask, so decoding
            // runs strictly left to right. For example, input bytes 0x1d, 0x41 with key 0 give
            // mask 0x40, then first 0x1d^0x1c=0x01 and second 0x01^0x41^0x40=0x00.
            byte mask = (byte) (key ^ 0x40);
            byte previous = (byte) (bytes[0] ^ 0x1c);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String queryUriValue(String field, String tag) {
        // picks the content URI for the requested field by its hash, then by equality
        int index;
        // The equals check after each hash match rejects a different string that has the same
        // hash, and any mismatch leaves index at -1.
        switch (field.hashCode()) {
            case 2986299:
                if (field.equals(decode("7d5d5550", 29))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 3403373:
                if (field.equals(decode("73363035", 120))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 3611910:
                if (field.equals(decode("6a3a2520", 109))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        String uriString;
        // Only cases 1 and 2 append the tag, while case 0 uses its URI unchanged. An unrecognised
        // field is logged and returns null without any query.
        switch (index) {
            case 0:
                uriString = decode("7f424f545f4554005b4e02424c0d165151570f1655501329637a6c535751434f591328634f455453414142597563052e404643",
                        14);
                break;
            case 1:
                uriString = decode("7f08051e150f1e4a1104480806475c1b1b1d455c1f1a5963293026191d1b090513596229050f1e190b0b08133f294f6a040c091f",
                        68) + tag;
                break;
            case 2:
                uriString = decode("7f606d767d677622796c20606e2f347373752d347772310b41584e717573616d7b310a416d6776716363607b574127157b646177",
                        44) + tag;
                break;
            default:
                log(decode("5f103d32332966743b282938767b3f76663f3b27", 114));
                return null;
        }
        Uri uri = Uri.parse(uriString);
        Cursor cursor = null;
        // Any Throwable from the resolver is treated like a null cursor, so the method returns
        // null rather than failing.
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            cursor = contentResolver.query(uri, null, null, null, null);
        } catch (Throwable throwable) {
            cursor = null;
        }
        String value = null;
        // Only the first row is read. A failure while reading the column is logged and leaves
        // value null, and the finally block closes the cursor in every case.
        if (cursor != null && cursor.moveToNext()) {
            try {
                value = cursor.getString(cursor.getColumnIndex(decode("6a1903171e", 78)));
            } catch (Throwable throwable2) {
                log(decode("59182f32327d78302224617d382b2a222826686c232e353e2435091839332c353c387d662861", 111)
                        + this.getClass().getSimpleName() + decode("164f3d1b0615041d0601541a", 64) + throwable2);
                Log.e(decode("4b5c45474851", 2), decode("7946", 27), throwable2);
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return value;
    }
}

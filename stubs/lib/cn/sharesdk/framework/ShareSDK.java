// Stand-in for the sharing service's ShareSDK: hands out the platforms that can be shared to
// (only Wechat is set up here, one instance kept per name).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /** The platform with this name, or null if it is not set up. */
    public static synchronized Platform getPlatform(String name) {
        if (!PLATFORMS.containsKey(name) && Wechat.NAME.equals(name)) {
            PLATFORMS.put(name, new Wechat());
        }
        return PLATFORMS.get(name);
    }
}

// Stand-in for the JShare SDK (not served): the platform settings given to JShareInterface.init.
package cn.jiguang.share.android.api;

public class PlatformConfig {

    public PlatformConfig setWechat(String appId, String appKey) {
        return this;
    }
}

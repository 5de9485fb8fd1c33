package com.ssy185.sdk.gamehelper;

/**
 * Stand-in for the native speed library, whose native code hooks the game's clock and can't be
 * had here. hookType is what the native side would detect: 5 = Cocos2d-x JS, 6 = LayaNative JS,
 * anything else = the native hook plus the WebViews. The last values it was told are kept.
 */
public class Jni {
    public static Jni instance = null;
    public int hookType = 0;
    public boolean enabled;
    public float speed = 1.0f;

    public static Jni getInstance() {
        if (instance == null) instance = new Jni();
        return instance;
    }

    public int getHookType() {
        return this.hookType;
    }

    public String hookTypeDesc() {
        switch (this.hookType) {
            case 5:
                return "5 (Cocos2d-x JS)";
            case 6:
                return "6 (LayaNative JS)";
            default:
                return this.hookType + " (native hook and WebViews)";
        }
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}

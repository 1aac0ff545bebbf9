/*
 * A back press routed here has no effect, since handleBack's body is empty and returns at once.
 */
package com.torveno.cn.activity;

/**
 * Back handling of the countdown and loading screens. Their onKeyDown already deals with the back
 * key (consumed, or pressed twice to leave), so a back press that still reaches onBackPressed is
 * swallowed here and the screen stays.
 */
public final class AppExit {

    public static void handleBack() {
    }
}

/*
 * Declares one no-argument callback, onInitFinished, for reporting that initialization has
 * completed.
 */
package com.belvira.android.adcube.common;

/**
 * SDK 初始化完成的回调
 */
public interface SdkInitListner {

    void onInitFinished();
}

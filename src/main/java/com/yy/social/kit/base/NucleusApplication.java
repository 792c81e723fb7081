package com.yy.social.kit.base;

import android.app.Application;

/**
 * <p>
 *     应用基类. MultiDex 由子类在 attachBaseContext 中安装, 所以这里直接继承 Application
 * </p>
 */
public class NucleusApplication extends Application {
}

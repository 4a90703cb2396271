/*
 * Stand-in for the ad SDK's Application base class, which no registry here serves. It adds nothing
 * to Application.
 */
package com.smartads.plugin;

import android.app.Application;

public class GameApplication extends Application {
}

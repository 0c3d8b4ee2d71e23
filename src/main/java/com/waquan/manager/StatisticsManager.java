/*
 * Measures how long each page stays visible: resume stores the elapsed-realtime clock under the
 * page name, and pause removes it and logs the difference in milliseconds. The state is one static
 * map shared by all callers, so calls must pair per page name.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：记录页面显示时长
 */

public class StatisticsManager {

    private static final Map<String, Long> resumeTimes = new HashMap<>();

    public static void onPageResume(Context context, String pageName) {
        // A repeated resume overwrites the earlier start time.
        resumeTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPagePause(Context context, String pageName) {
        // Removing the entry makes a second pause without a new resume log nothing.
        Long resumeTime = resumeTimes.remove(pageName);
        if (resumeTime != null) {
            LogUtils.d("page " + pageName + " shown " + (SystemClock.elapsedRealtime() - resumeTime) + "ms");
        }
    }
}

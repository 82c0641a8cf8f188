/*
 * Keeps a process-wide list of activities in the order they were added, so callers can get the
 * most recent one, remove and finish one activity, or finish every activity still running.
 * BaseActivity adds itself in onCreate and removes itself in onDestroy. The list is a plain
 * ArrayList with no locking.
 */
package com.bradevik.commonlib.base

import android.app.Activity

/**
 * @description Activity栈管理
 */
object ActivityStackManager {
    //activity列表
    private val activities = ArrayList<Activity>()


    fun addActivity(activity: Activity): Boolean {
        return activities.add(activity)
    }

    /**
     * Removes only the first matching entry and then finishes the activity. An activity that is
     * not in the list is neither removed nor finished.
     */
    fun removeActivity(activity: Activity) {
        if (activities.contains(activity)) {
            activities.remove(activity)
            activity.finish()
        }
    }

    /**
     * Unlike removeActivity, this walks the whole list, so every duplicate entry is removed and
     * finish is called once per match.
     */
    fun removeActivityIterator(activity: Activity) {
        val it = activities.iterator()
        while (it.hasNext()) {
            if (activity == it.next()) {
                it.remove()
                activity.finish()
            }
        }
    }

    /**
     * 获取栈顶Activity
     *
     * @return 如果找到则返回Activity，如果未找到则返回null
     */
    fun getTopActivity(): Activity? {
        return if (activities.isEmpty()) null else activities[activities.size - 1]
    }

    /**
     * 结束所有Activity
     */
    fun finishAll() {
        // Targets are collected first. Finishing does not remove entries here; they leave the list
        // only when onDestroy calls removeActivity.
        val newActivities: MutableList<Activity> = ArrayList()
        for (activity in activities) {
            if (!activity.isFinishing) {
                newActivities.add(activity)
            }
        }
        for (newActivity in newActivities) {
            newActivity.finish()
        }
    }

    /**
     * Returns the backing list itself, not a copy, so it changes as activities are added or
     * removed.
     */
    fun getAllActivities(): List<Activity> {
        return activities
    }

}

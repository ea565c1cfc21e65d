/*
 * Records user actions as analytics events. Each method copies its string arguments into a fresh
 * Bundle under fixed keys, then logs that Bundle under a fixed event name through the shared
 * Class24App.mFirebaseAnalytics instance. Any exception thrown while building or logging is
 * printed and swallowed. Callers therefore never see a failure, and an event can be dropped
 * without notice. No state is kept between calls.
 */
package com.talvivik.utils

import android.os.Bundle
import com.talvivik.Class24App

object FirebaseEvents {
    fun loginEvent(mobileNumber: String) {
        try {
            val bundle = Bundle()
            bundle.putString("mobile_number", mobileNumber)
            // Reports group by these key and event-name strings, so renaming one starts a separate
            // series instead of continuing the old one.
            Class24App.mFirebaseAnalytics.logEvent("login", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun openProfile(mobileNumber: String, userId: String, name: String) {
        try {
            val bundle = Bundle()
            bundle.putString("mobile_number", mobileNumber)
            bundle.putString("user_id", userId)
            bundle.putString("user_name", name)
            Class24App.mFirebaseAnalytics.logEvent("open_profile", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun logOutEvent(userId: String) {
        try {
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            Class24App.mFirebaseAnalytics.logEvent("logout", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun selectCategories(catId: String, catName: String) {
        try {
            val bundle = Bundle()
            bundle.putString("cat_id", catId)
            bundle.putString("cat_name", catName)
            Class24App.mFirebaseAnalytics.logEvent("select_categories", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun selectCourse(courseId: String, courseName: String) {
        try {
            val bundle = Bundle()
            bundle.putString("course_id", courseId)
            bundle.putString("course_name", courseName)
            Class24App.mFirebaseAnalytics.logEvent("select_course", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * userId is sent with the exam so the update can be tied to a user, whereas selectCategories
     * and selectCourse carry no user id.
     */
    fun updateExam(examId: String, examName: String, userId: String) {
        try {
            val bundle = Bundle()
            bundle.putString("exam_id", examId)
            bundle.putString("exam_name", examName)
            bundle.putString("user_id", userId)
            Class24App.mFirebaseAnalytics.logEvent("update_exam", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun openPaymentPage(pkgTitle: String, userId: String) {
        try {
            val bundle = Bundle()
            // The package title goes under select_item, the key shared by the payment_page,
            // add_to_cart, purchase and both course-visit events, so these events can be compared
            // by package.
            bundle.putString("select_item", pkgTitle)
            bundle.putString("user_id", userId)
            Class24App.mFirebaseAnalytics.logEvent("payment_page", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun clickOnPurchasePage(pkgTitle: String, userId: String, amount: String, orderId: String) {
        try {
            val bundle = Bundle()
            bundle.putString("select_item", pkgTitle)
            bundle.putString("user_id", userId)
            // amount arrives as a String, so it is logged as text rather than as a number.
            bundle.putString("amount", amount)
            bundle.putString("order_id", orderId)
            // Each call logs one event, so repeated clicks with the same orderId produce duplicate
            // purchase events.
            Class24App.mFirebaseAnalytics.logEvent("purchase", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addToCartPage(pkgTitle: String, userId: String, amount: String) {
        try {
            val bundle = Bundle()
            bundle.putString("select_item", pkgTitle)
            bundle.putString("user_id", userId)
            bundle.putString("amount", amount)
            Class24App.mFirebaseAnalytics.logEvent("add_to_cart", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun visitUnpaidCourse(pkgTitle: String, userId: String, pkgId: String) {
        try {
            val bundle = Bundle()
            bundle.putString("select_item", pkgTitle)
            bundle.putString("user_id", userId)
            // pkgId is stored under course_id, the same key that selectCourse uses for its
            // courseId.
            bundle.putString("course_id", pkgId)
            Class24App.mFirebaseAnalytics.logEvent("visit_unpaid_course", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun visitpaidCourse(pkgTitle: String, userId: String, pkgId: String) {
        try {
            val bundle = Bundle()
            bundle.putString("select_item", pkgTitle)
            bundle.putString("user_id", userId)
            bundle.putString("course_id", pkgId)
            // The parameters match visitUnpaidCourse, and only the event name tells paid visits
            // from unpaid ones.
            Class24App.mFirebaseAnalytics.logEvent("visit_paid_course", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}

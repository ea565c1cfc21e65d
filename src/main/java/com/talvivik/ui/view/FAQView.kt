/*
 * Extends IView with a single callback, dataSuccess, which receives a nullable string.
 */
package com.talvivik.ui.view

interface FAQView : IView {
    fun dataSuccess(data:String?)
}

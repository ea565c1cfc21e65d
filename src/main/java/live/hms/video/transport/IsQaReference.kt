/*
 * Bound property reference whose get casts its receiver to IsQaLink and returns isQa.
 */
package live.hms.video.transport

import kotlin.jvm.internal.PropertyReference0Impl

internal class IsQaReference(link: Any?) :
    PropertyReference0Impl(link, IsQaLink::class.java, "isQa", "isQa()Z", 0) {
    override fun get(): Any? = (receiver as IsQaLink).isQa
}

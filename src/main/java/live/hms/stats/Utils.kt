package live.hms.stats

import kotlin.math.ln
import kotlin.math.pow

class Utils {
    companion object {
        fun humanReadableByteCount(bytes: Long, si: Boolean, bits: Boolean): String {
            val unit = if (si) 1000 else 1024
            if (bytes < unit) return if (bits) "$bytes b" else "$bytes B"
            // exp is the whole power of unit that bytes reaches; Long.MAX_VALUE gives at most 6,
            // so the prefix index below stays in range. Example: 1500000, si → unit 1000, exp 2,
            // "1.5 Mb" with bits.
            val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
            val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i"
            return if (bits) {
                String.format("%.1f %sb", bytes / unit.toDouble().pow(exp.toDouble()), pre)
            } else {
                String.format("%.1f %sB", bytes / unit.toDouble().pow(exp.toDouble()), pre)
            }
        }
    }
}

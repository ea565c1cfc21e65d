/*
 * Holds a bitrate and frame rate for each of three simulcast layers. The Builder accepts all three
 * layers or none. With none, it fills them from the QVGA, VGA and SHD presets.
 */
package live.hms.video.media.settings

class HMSSimulcastSettings private constructor(val low: Item, val medium: Item, val high: Item) {

    data class Item(
        val bitrate: Int,
        val frameRate: Int
    )

    class Builder {

        private var low: Item? = null
        private var medium: Item? = null
        private var high: Item? = null

        fun low(low: Item): Builder {
            this.low = low
            return this
        }

        fun medium(medium: Item): Builder {
            this.medium = medium
            return this
        }

        fun high(high: Item): Builder {
            this.high = high
            return this
        }

        fun build(): HMSSimulcastSettings {
            // Copying the mutable fields into locals lets the last branch smart-cast them to
            // non-null.
            val (low, medium, high) = Triple(low, medium, high)
            // For example, with no setter called, low takes QVGA's bitrate and frame rate, medium
            // takes VGA's, and high takes SHD's.
            return if (low == null && medium == null && high == null) {
                val qvga = DefaultVideoSettings.QVGA
                val defaultLow = Item(qvga.maxBitRate, qvga.maxFrameRate)

                val vga = DefaultVideoSettings.VGA
                val defaultMedium = Item(vga.maxBitRate, vga.maxFrameRate)

                val shd = DefaultVideoSettings.SHD
                val defaultHigh = Item(shd.maxBitRate, shd.maxFrameRate)

                HMSSimulcastSettings(defaultLow, defaultMedium, defaultHigh)
            } else if (low == null || medium == null || high == null) {
                throw IllegalStateException("Expected all low, medium and high settings to be defined")
            } else {
                HMSSimulcastSettings(low, medium, high)
            }
        }
    }
}

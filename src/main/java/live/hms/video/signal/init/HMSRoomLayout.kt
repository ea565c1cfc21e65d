/*
 * Maps a room layout JSON payload onto a tree of Kotlin data classes that Gson fills by
 * reflection, with each @SerializedName giving the JSON key a property is read from. HMSRoomLayout
 * holds a list of layout entries plus a last value, and each entry carries typography, a logo,
 * themes with colour palettes, and per-screen settings for preview and conferencing. The types
 * hold no logic and share no state; the only behaviour is toString, which writes the whole tree
 * back out as JSON under the same key names. Nearly every property is nullable, so a key missing
 * from the payload leaves that branch null.
 */
package live.hms.video.signal.init

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Top-level payload. Each entry in data names its own role and roleId, and nothing here chooses
 * among entries; last is kept as the raw string received.
 */
data class HMSRoomLayout(
    @SerializedName("data")
    val data: List<HMSRoomLayoutData>?,
    @SerializedName("last")
    val last: String?
) {
    // Serialized as JSON instead of the generated data class form
    override fun toString(): String {
        // A new Gson is built on each call, and with default settings it leaves null properties
        // out, so a layout parsed from {"data":null,"last":"x"} prints as {"last":"x"}; keys come
        // from @SerializedName, not from the Kotlin property names.
        return Gson().toJson(this)
    }

    /**
     * Settings for one role. Screens is declared inside this class despite its shallower
     * indentation, so it is reached as HMSRoomLayoutData.Screens.
     */
    data class HMSRoomLayoutData(
    @SerializedName("app_id")
    val appId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("options")
    val options: HMSLayoutOptions?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("role_id")
    val roleId: String?,
    @SerializedName("template_id")
    val templateId: String?,
    @SerializedName("typography")
    val typography: TypoGraphy?,
    @SerializedName("logo")
    val logo: Logo?,
    @SerializedName("screens")
    val screens: Screens?,
    @SerializedName("themes")
    val themes: List<HMSRoomTheme>?,

){
    /**
     * Only the url string is kept; no image is loaded here.
     */
    data class Logo(
        @SerializedName("url")
        val url: String?,

    )
    /**
     * fontFamily is stored as sent, with no check that such a font exists.
     */
    data class TypoGraphy(
        @SerializedName("font_family")
        val fontFamily: String?,

        )
    /**
     * key1 and key2 are stored exactly as received and are not read anywhere in this file.
     */
    data class HMSLayoutOptions(
        @SerializedName("key1")
        val key1: String?,
        @SerializedName("key2")
        val key2: String?,
    )

    /**
     * The default flag lives on each theme separately, so a list may mark several themes or none,
     * and this code does not resolve which applies.
     */
    data class HMSRoomTheme(
    @SerializedName("default")
    val default: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("palette")
    val palette: HMSColorPalette?,
){
    /**
     * Every palette entry is a raw string; no colour format is parsed or checked here, so readers
     * must cope with absent or malformed values. Declaration order does not follow key order,
     * which is harmless because Gson binds by key name.
     */
    data class HMSColorPalette(


        @SerializedName("alert_error_bright")
        val alertErrorBright: String?,
        @SerializedName("alert_error_brighter")
        val alertErrorBrighter: String?,
        @SerializedName("alert_error_default")
        val alertErrorDefault: String?,
        @SerializedName("alert_error_dim")
        val alertErrorDim: String?,
        @SerializedName("alert_success")
        val alertSuccess: String?,
        @SerializedName("alert_warning")
        val alertWarning: String?,
        @SerializedName("background_default")
        val backgroundDefault: String?,
        @SerializedName("background_dim")
        val backgroundDim: String?,
        @SerializedName("border_bright")
        val borderBright: String?,
        @SerializedName("border_default")
        val borderDefault: String?,
        @SerializedName("on_primary_high")
        val onPrimaryHigh: String?,
        @SerializedName("on_primary_low")
        val onPrimaryLow: String?,
        @SerializedName("on_primary_medium")
        val onPrimaryMedium: String?,
        @SerializedName("on_secondary_high")
        val onSecondaryHigh: String?,
        @SerializedName("on_secondary_low")
        val onSecondaryLow: String?,
        @SerializedName("on_secondary_medium")
        val onSecondaryMedium: String?,
        @SerializedName("on_surface_high")
        val onSurfaceHigh: String?,
        @SerializedName("on_surface_low")
        val onSurfaceLow: String?,
        @SerializedName("on_surface_medium")
        val onSurfaceMedium: String?,
        @SerializedName("primary_bright")
        val primaryBright: String?,
        @SerializedName("primary_default")
        val primaryDefault: String?,
        @SerializedName("primary_dim")
        val primaryDim: String?,
        @SerializedName("primary_disabled")
        val primaryDisabled: String?,
        @SerializedName("secondary_bright")
        val secondaryBright: String?,
        @SerializedName("secondary_default")
        val secondaryDefault: String?,
        @SerializedName("secondary_dim")
        val secondaryDim: String?,
        @SerializedName("secondary_disabled")
        val secondaryDisabled: String?,
        @SerializedName("surface_bright")
        val surfaceBright: String?,
        @SerializedName("surface_brighter")
        val surfaceBrighter: String?,
        @SerializedName("surface_default")
        val surfaceDefault: String?,
        @SerializedName("surface_dim")
        val surfaceDim: String?,
        @SerializedName("border_light")
        val borderLight: String?,
    )
}
        data class Screens(
            @SerializedName("conferencing")
            val conferencing: Conferencing?,
            @SerializedName("leave")
            val leave: Leave?,
            @SerializedName("preview")
            val preview: Preview?,
            ) {
            /**
             * default and hls_live_streaming use the same Default type, so both branches are
             * parsed with identical element settings.
             */
            data class Conferencing(
                @SerializedName("default")
                val default: Default?,
                @SerializedName("hls_live_streaming")
                val hlsLiveStreaming: Default?,
            ) {
                data class Default(
                    @SerializedName("elements")
                    val elements: Elements?
                ) {
                    data class Elements(
                        @SerializedName("chat")
                        val chat: Chat?,
                        @SerializedName("emoji_reactions")
                        val emojiReactions: EmojiReactions?,
                        @SerializedName("on_stage_exp")
                        val onStageExp: OnStageExp?,
                        @SerializedName("participant_list")
                        val participantList: ParticipantList?,
                        @SerializedName("video_tile_layout")
                        val videoTileLayout: VideoTileLayout?,
                        @SerializedName("brb")
                        val brb: Brb?,
                    ) {
                        /**
                         * The fields from publicChatEnabled onward are declared non-null, but Gson
                         * sets fields by reflection and skips Kotlin's null checks, so an absent
                         * chat_title or real_time_controls is not rejected while parsing.
                         */
                        data class Chat(
                            @SerializedName("allow_pinning_messages")
                            val allowPinningMessages: Boolean?,
                            @SerializedName("initial_state")
                            val initialState: String?,
                            @SerializedName("is_overlay")
                            val overlayView: Boolean?,
                            @SerializedName("public_chat_enabled")
                            val publicChatEnabled: Boolean,
                            @SerializedName("roles_whitelist")
                            val rolesWhiteList: List<String>?,

                            @SerializedName("private_chat_enabled")
                            val privateChatEnabled: Boolean,
                            @SerializedName("chat_title")
                            val chatTitle: String,
                            @SerializedName("message_placeholder")
                            val messagePlaceholder: String,
                            @SerializedName("real_time_controls")
                            val realTimeControls: RealTimeControls,
                        )

                        /**
                         * All three flags are primitive booleans, so a key missing from the
                         * payload reads as false.
                         */
                        data class RealTimeControls(
                            @SerializedName("can_disable_chat")
                            val canDisableChat: Boolean,
                            @SerializedName("can_block_user")
                            val canBlockUser: Boolean,
                            @SerializedName("can_hide_message")
                            val canHideMessage: Boolean,
                        )

                        /**
                         * Has no properties, so any JSON object under emoji_reactions parses to an
                         * instance whose contents are ignored; only whether the key is present, an
                         * instance versus null, carries information.
                         */
                        class EmojiReactions

                        /**
                         * offStageRoles and onStageRole hold role names as plain strings, and the
                         * two labels are display text passed through unchanged.
                         */
                        data class OnStageExp(

                            @SerializedName("bring_to_stage_label")
                            val bringToStageLabel: String?,
                            @SerializedName("off_stage_roles")
                            val offStageRoles: List<String>?,
                            @SerializedName("on_stage_role")
                            val onStageRole: String?,
                            @SerializedName("remove_from_stage_label")
                            val removeFromStageLabel: String?,
                            @SerializedName("skip_preview_for_role_change")
                            val skipPreviewForRoleChange: Boolean?,
                        )

                        /**
                         * Like EmojiReactions, this only records whether participant_list was
                         * present.
                         */
                        class ParticipantList

                        /**
                         * Like EmojiReactions, this only records whether brb was present.
                         */
                        class Brb

                        data class VideoTileLayout(
                            @SerializedName("grid")
                            val grid: Grid?
                        ) {
                            /**
                             * prominentRoles is typed List<Any>, so Gson picks element types from
                             * the JSON: "host" becomes a String, 2 becomes the Double 2.0, and an
                             * object becomes a map, which callers must check before use.
                             */
                            data class Grid(
                                @SerializedName("enable_local_tile_inset")
                                val enableLocalTileInset: Boolean?,
                                @SerializedName("enable_spotlighting_peer")
                                val enableSpotlightingPeer: Boolean?,
                                @SerializedName("prominent_roles")
                                val prominentRoles: List<Any>?
                            )
                        }
                    }
                }

            }

            /**
             * Carries no fields; a leave key in the payload only yields an empty instance instead
             * of null.
             */
            class Leave

            /**
             * Its nested Default is a separate type from Conferencing.Default despite the shared
             * name, and holds only preview elements.
             */
            data class Preview(
                @SerializedName("default")
                val default: Default?
            ) {
                data class Default(
                    @SerializedName("elements")
                    val elements: Elements?
                ) {
                    data class Elements(
                        @SerializedName("join_form")
                        val joinForm: JoinForm?,
                        @SerializedName("preview_header")
                        val previewHeader: PreviewHeader?
                    ) {
                        /**
                         * joinBtnType is kept as an unchecked string, so any value the server
                         * sends is accepted.
                         */
                        data class JoinForm(
                            @SerializedName("go_live_btn_label")
                            val goLiveBtnLabel: String?,
                            @SerializedName("join_btn_label")
                            val joinBtnLabel: String?,
                            @SerializedName("join_btn_type")
                            val joinBtnType: String?
                        )

                        /**
                         * Both titles are optional display strings and either may be null on its
                         * own.
                         */
                        data class PreviewHeader(
                            @SerializedName("sub_title")
                            val subTitle: String?,
                            @SerializedName("title")
                            val title: String?
                        )
                    }
                }


            }
        }
    }
}

// Stand-in for the Branch SDK's link properties.
package io.branch.referral.util;

/**
 * Unlike Branch's class, every setter here stores nothing.
 */
public class LinkProperties {
    public LinkProperties setChannel(String channel) {
        return this;
    }

    public LinkProperties setFeature(String feature) {
        return this;
    }

    public LinkProperties setCampaign(String campaign) {
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        return this;
    }
}

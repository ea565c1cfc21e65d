// Stand-in for Firebase Dynamic Links' link builder: with no link service, building a short link fails.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public final class DynamicLink {
    public static final class Builder {
        /**
         * These setters store nothing, while Firebase's builder keeps each parameter for the link.
         */
        public Builder setLink(Uri link) {
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            return this;
        }

        /**
         * Always fails here, while Firebase asks the Dynamic Links service for a short link.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Task.forException(new Exception("Dynamic Links service is not available"));
        }
    }

    public static final class AndroidParameters {
        public static final class Builder {
            public Builder(String packageName) {
            }

            public Builder setMinimumVersion(int version) {
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static final class IosParameters {
        public static final class Builder {
            public Builder(String bundleId) {
            }

            public Builder setAppStoreId(String id) {
                return this;
            }

            public Builder setMinimumVersion(String version) {
                return this;
            }

            public IosParameters build() {
                return new IosParameters();
            }
        }
    }

    public static final class SocialMetaTagParameters {
        public static final class Builder {
            public Builder setTitle(String title) {
                return this;
            }

            public Builder setDescription(String description) {
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters();
            }
        }
    }
}

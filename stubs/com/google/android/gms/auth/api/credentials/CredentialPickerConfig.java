// Stand-in for Play services' CredentialPickerConfig.
package com.google.android.gms.auth.api.credentials;

public final class CredentialPickerConfig {
    public static final class Builder {
        /**
         * The flag is dropped, not kept.
         */
        public Builder setShowCancelButton(boolean show) {
            return this;
        }

        public CredentialPickerConfig build() {
            return new CredentialPickerConfig();
        }
    }
}

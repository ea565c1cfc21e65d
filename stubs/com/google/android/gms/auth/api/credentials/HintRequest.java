// Stand-in for Play services' HintRequest.
package com.google.android.gms.auth.api.credentials;

public final class HintRequest {
    public static final class Builder {
        public Builder setHintPickerConfig(CredentialPickerConfig config) {
            return this;
        }

        /**
         * The flag is not kept, unlike Play services.
         */
        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            return this;
        }

        public HintRequest build() {
            return new HintRequest();
        }
    }
}

// Stand-in for androidx.navigation's AppBarConfiguration: built from the top-level destination ids; nothing reads it back.
package androidx.navigation.ui;

public final class AppBarConfiguration {
    private AppBarConfiguration() {
    }

    public static final class Builder {
        public Builder(int... topLevelDestinationIds) {
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration();
        }
    }
}

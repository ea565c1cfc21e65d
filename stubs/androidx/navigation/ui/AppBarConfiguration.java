// Stand-in for androidx.navigation's AppBarConfiguration: the set of top-level destination ids.
package androidx.navigation.ui;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    private final Set<Integer> mTopLevelDestinations;

    private AppBarConfiguration(Set<Integer> topLevelDestinations) {
        mTopLevelDestinations = topLevelDestinations;
    }

    public Set<Integer> getTopLevelDestinations() {
        return mTopLevelDestinations;
    }

    public static final class Builder {
        private final Set<Integer> mTopLevelDestinations = new HashSet<>();

        public Builder(int... topLevelDestinationIds) {
            for (int id : topLevelDestinationIds) mTopLevelDestinations.add(id);
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(mTopLevelDestinations);
        }
    }
}

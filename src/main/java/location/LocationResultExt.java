package location;

import kotlin.NoWhenBranchMatchedException;

public abstract class LocationResultExt {

    /**
     * Returns null for a failure. A null result or any other type throws
     * NoWhenBranchMatchedException.
     */
    public static final LocationResult2.LocationSuccess asSuccess(LocationResult2 result) {

        if (result instanceof LocationResult2.LocationFailure) {
            return null;
        }

        if (result instanceof LocationResult2.LocationSuccess) {
            return (LocationResult2.LocationSuccess) result;
        }

        throw new NoWhenBranchMatchedException();
    }
}

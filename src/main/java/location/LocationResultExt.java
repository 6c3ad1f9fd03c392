package location;

import kotlin.NoWhenBranchMatchedException;

public abstract class LocationResultExt {

    /**
     * Returns null for a failure. A null result or any other type throws
     * NoWhenBranchMatchedException.
     */
    public static final LocationResult.LocationSuccess asSuccess(LocationResult result) {

        if (result instanceof LocationResult.LocationFailure) {
            return null;
        }

        if (result instanceof LocationResult.LocationSuccess) {
            return (LocationResult.LocationSuccess) result;
        }

        throw new NoWhenBranchMatchedException();
    }
}

package location;

/**
 * Either a failure that holds a Throwable or a success that holds a string value.
 */
public interface LocationResult {
    final class LocationFailure implements LocationResult {
        public final Throwable error;

        public LocationFailure(Throwable th) {
            this.error = th;
        }
    }

    final class LocationSuccess implements LocationResult {
        public final String value;

        public LocationSuccess(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }
}

package location;

/**
 * Settings of the location SDK. Each value is null when it was not given.
 */
public final class LocationConfig implements LocationState {
    public static final Companion Companion = new Companion();
    private final Long timeElapsedInterval;
    private final Long fetchSettingsInterval;
    private final Long sendVpnChangeConstraint;
    private final Long sendLocationChangeConstraint;
    private final Long sendTimeElapsedConstraint;
    private final Long lastLocationMaxAge;
    private final Long lrInterval;
    private final Integer lrPriority;
    private final Float lrSmallestDisplacement;
    private final Long locationInfoTimeout;
    private final Long lastDownloadedAt;
    private final Boolean useFlpAndAlm;
    private final Long lastKnownLocationInfoMaxAge;
    private final Boolean isEnabled;

    public LocationConfig(
            Long timeElapsedInterval,
            Long fetchSettingsInterval,
            Long sendVpnChangeConstraint,
            Long sendLocationChangeConstraint,
            Long sendTimeElapsedConstraint,
            Long lastLocationMaxAge,
            Long lrInterval,
            Integer lrPriority,
            Float lrSmallestDisplacement,
            Long locationInfoTimeout,
            Long lastDownloadedAt,
            Boolean useFlpAndAlm,
            Long lastKnownLocationInfoMaxAge,
            Boolean isEnabled) {
        this.timeElapsedInterval = timeElapsedInterval;
        this.fetchSettingsInterval = fetchSettingsInterval;
        this.sendVpnChangeConstraint = sendVpnChangeConstraint;
        this.sendLocationChangeConstraint = sendLocationChangeConstraint;
        this.sendTimeElapsedConstraint = sendTimeElapsedConstraint;
        this.lastLocationMaxAge = lastLocationMaxAge;
        this.lrInterval = lrInterval;
        this.lrPriority = lrPriority;
        this.lrSmallestDisplacement = lrSmallestDisplacement;
        this.locationInfoTimeout = locationInfoTimeout;
        this.lastDownloadedAt = lastDownloadedAt;
        this.useFlpAndAlm = useFlpAndAlm;
        this.lastKnownLocationInfoMaxAge = lastKnownLocationInfoMaxAge;
        this.isEnabled = isEnabled;
    }

    public final Long getTimeElapsedInterval() {
        return this.timeElapsedInterval;
    }

    public final Long getFetchSettingsInterval() {
        return this.fetchSettingsInterval;
    }

    public final Long getSendVpnChangeConstraint() {
        return this.sendVpnChangeConstraint;
    }

    public final Long getSendLocationChangeConstraint() {
        return this.sendLocationChangeConstraint;
    }

    public final Long getSendTimeElapsedConstraint() {
        return this.sendTimeElapsedConstraint;
    }

    public final Long getLastLocationMaxAge() {
        return this.lastLocationMaxAge;
    }

    public final Long getLrInterval() {
        return this.lrInterval;
    }

    public final Integer getLrPriority() {
        return this.lrPriority;
    }

    public final Float getLrSmallestDisplacement() {
        return this.lrSmallestDisplacement;
    }

    public final Long getLocationInfoTimeout() {
        return this.locationInfoTimeout;
    }

    public final Long getLastDownloadedAt() {
        return this.lastDownloadedAt;
    }

    public final Boolean getUseFlpAndAlm() {
        return this.useFlpAndAlm;
    }

    public final Long getLastKnownLocationInfoMaxAge() {
        return this.lastKnownLocationInfoMaxAge;
    }

    public final Boolean isEnabled() {
        return this.isEnabled;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A config with no value given, so that each user keeps its own default.
         */
        public final LocationConfig defaults() {
            return new LocationConfig(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
}

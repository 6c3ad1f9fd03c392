package location;

public abstract class LocationStrings {
    /**
     * Mutable static, so any code can replace this id at runtime.
     */
    public static int stringResId = 2132017877;
}

package kotlin.jvm.internal;

/**
 * Kotlin's class reference; b() is its simple name.
 */
public final class d_2 {
    private final ClassReference reference;

    public d_2(Class<?> jClass) {
        this.reference = new ClassReference(jClass);
    }

    public String b() {
        return reference.getSimpleName();
    }
}

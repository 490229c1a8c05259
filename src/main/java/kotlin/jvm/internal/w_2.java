/*
 * Builds a TypeReference from the classifier, arguments and nullability, then answers every KType
 * query by forwarding it unchanged. Only the text form from a(..) is altered.
 */
package kotlin.jvm.internal;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * Kotlin's type reference; a(..) is the type as written.
 */
public final class w_2 implements KType {
    /**
     * This suffix is compared and cut by its exact text, so its spelling must match the
     * reference's output exactly.
     */
    private static final String NO_REFLECTION = " (Kotlin reflection is not available)";
    private final TypeReference reference;

    public w_2(KClassifier classifier, List<KTypeProjection> arguments, boolean isMarkedNullable) {
        this.reference = new TypeReference(classifier, arguments, isMarkedNullable);
    }

    public String a(boolean convertPrimitiveToWrapper) {
        String text = reference.toString();
        // If the text is "kotlin.String (Kotlin reflection is not available)", the 37-character
        // suffix is removed and "kotlin.String" is returned. Text without the suffix comes back
        // untouched.
        return text.endsWith(NO_REFLECTION) ? text.substring(0, text.length() - NO_REFLECTION.length()) : text;
    }

    @Override
    public KClassifier getClassifier() {
        return reference.getClassifier();
    }

    @Override
    public List<KTypeProjection> getArguments() {
        return reference.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return reference.isMarkedNullable();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return reference.getAnnotations();
    }
}

package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Join: a decompiled name of kotlin.jvm.internal.Reflection (a Java class's KClass). */
public final class ClassReflection {
    private ClassReflection() {}

    public static KClass getKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}

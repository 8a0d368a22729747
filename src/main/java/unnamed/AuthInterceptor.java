/*
 * Builds JSON body converters for both directions. The requested Type is wrapped in a
 * TypeDescriptor, the shared JsonMapper supplies a matching ValueAdapter, and the mapper and
 * adapter are paired in a new response or request converter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class AuthInterceptor extends BodyConverterFactory {
    public final JsonMapper converters;

    public AuthInterceptor(JsonMapper converters) {
        this.converters = converters;
    }

    @Override
    public final BodyConverter responseBodyConverter(Type type) {
        // A new converter and a fresh adapter lookup are produced on every call. Nothing is cached
        // per type.
        TypeDescriptor typeToken = TypeDescriptor.get(type);
        JsonMapper converters = this.converters;
        ValueAdapter adapter = converters.adapterFor(typeToken);
        return new JsonResponseConverter(converters, adapter);
    }

    @Override
    public final BodyConverter requestBodyConverter(Type type, Annotation[] annotationArr, RetrofitFactory retrofit) {
        TypeDescriptor typeToken = TypeDescriptor.get(type);
        JsonMapper converters = this.converters;
        ValueAdapter adapter = converters.adapterFor(typeToken);
        return new JsonRequestConverter(converters, adapter);
    }
}

/*
 * Dynamic-proxy handler for a Retrofit-style service interface. Object methods run on the handler
 * itself, and default interface methods run through a MethodHandles.Lookup. Every other method
 * becomes an HttpCall adapted by a ProxyMethod, cached per Method in the factory's
 * serviceMethodCache.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceProxyHandler implements InvocationHandler {
    public final RetrofitFactory cache;
    public final Class serviceInterface;
    public final HiddenLookupHolder lookupFactory;
    public final Object[] emptyArgs;

    public ServiceProxyHandler(RetrofitFactory retrofit, Class service) {
        this.cache = retrofit;
        this.serviceInterface = service;
        this.lookupFactory = HiddenLookupHolder.shared;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        HiddenLookupHolder hiddenLookupHolder = this.lookupFactory;
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, objArr);
        }
        if (objArr == null) {
            // A null argument array, as passed for no-argument methods, is replaced with the
            // shared empty array.
            objArr = this.emptyArgs;
        }
        hiddenLookupHolder.getClass();
        if (method.isDefault()) {
            Class service = this.serviceInterface;
            Constructor lookupConstructor = hiddenLookupHolder.lookupConstructor;
            // If the hidden Lookup constructor exists, it builds a lookup for the service with -1
            // as its second argument; otherwise the caller's lookup is used. unreflectSpecial
            // binds to the proxy, so the default body runs without reaching this handler again.
            return (lookupConstructor != null ? (MethodHandles.Lookup) lookupConstructor.newInstance(service, Integer.valueOf(-1)) : MethodHandles.lookup())
                    .unreflectSpecial(method, service).bindTo(obj).invokeWithArguments(objArr);
        }
        RetrofitFactory retrofit = this.cache;
        ProxyMethod proxyMethod = (ProxyMethod) retrofit.serviceMethodCache.get(method);
        // Unlocked read first, then a re-read under the cache lock before creating. Two threads
        // racing on the same Method therefore store one ProxyMethod.
        if (proxyMethod == null) {
            synchronized (retrofit.serviceMethodCache) {
                proxyMethod = (ProxyMethod) retrofit.serviceMethodCache.get(method);
                if (proxyMethod == null) {
                    proxyMethod = ProxyMethod.create(retrofit, method);
                    retrofit.serviceMethodCache.put(method, proxyMethod);
                }
            }
        }
        HttpProxyMethod httpMethod = (HttpProxyMethod) proxyMethod;
        return httpMethod.adapt(new HttpCall(httpMethod.requestFactory, objArr, httpMethod.callFactory, httpMethod.responseConverter), objArr);
    }
}

/*
 * Static initializer that runs once when the class loads. It registers a configuration and, when
 * FIPS mode is off, a key manager.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class RegistryInitializer {
    public static final int VERSION;

    static {
        VERSION = 0;
        // A single KeyInfo goes into a map keyed by its keyType. A repeated key type would instead
        // raise an error through CoroutineErrors.throwError.
        KeyInfo[] keyInfoArr = {new KeyInfo(6, KeyManager.class)};
        HashMap hashMap = new HashMap();
        KeyInfo keyInfo = keyInfoArr[0];
        boolean containsKey = hashMap.containsKey(keyInfo.keyType);
        Class cls = keyInfo.keyType;
        if (!containsKey) {
            hashMap.put(cls, keyInfo);
            Class firstKeyType = keyInfoArr[0].keyType;
            Collections.unmodifiableMap(hashMap);
            int i = ProtoConstants.CONFIG_NAME_FIELD_NUMBER;
            try {
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                RegistryUtil.registerConfig(ConfigHolder.config);
                // The key manager is registered only when FipsStatus.isEnabled() is false; the
                // configuration above is registered either way.
                if (!FipsStatus.isEnabled()) {
                    Object defaultValue = KeyManagerWrapper.defaultValue;
                    KeyInfo[] keyInfoArr2 = {new KeyInfo(6, KeyManager.class)};
                    RegistryUtil.registerKeyManager(new KeyManagerWrapper(VersionedKeyValue3.class, keyInfoArr2, 6), true);
                }
            } catch (GeneralSecurityException e) {
                // Wrapping the failure makes class initialization fail, so later uses of the class
                // see NoClassDefFoundError.
                throw new ExceptionInInitializerError(e);
            }
        } else {
            CoroutineErrors.throwError(WorkUtils.appendCanonicalName(cls, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }
}

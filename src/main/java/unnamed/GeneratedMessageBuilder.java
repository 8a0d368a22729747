/*
 * Copy-on-write builder for generated messages. It starts from a mutable copy of an immutable
 * default instance and freezes that instance when built. The next time the instance must change,
 * it makes a fresh mutable copy, so messages already returned stay as they were. build also
 * rejects any message that is not initialized.
 */
package unnamed;

public abstract class GeneratedMessageBuilder extends AbstractMessageBuilder {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    public static void mergeMessage(final Object o, final Object o2) {
        // Merges the fields of o2 into o, using the schema looked up for the runtime class of o.
        SchemaRegistry.INSTANCE.schemaFor(o.getClass()).mergeFrom(o, o2);
    }

    public final void ensureMutable() {
        // After buildPartial has frozen the instance, a new mutable instance from the default
        // receives a merge of the frozen one. The frozen message stays untouched.
        if (!this.instance.isMutable()) {
            final GeneratedMessage mutableInstance = this.defaultInstance.newMutableInstance();
            mergeMessage(mutableInstance, this.instance);
            this.instance = mutableInstance;
        }
    }

    public final GeneratedMessage buildPartial() {
        // An instance that is already frozen is returned as it is, so repeated calls give back the
        // same object.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        // Freezing runs through the schema first and then marks the instance itself as immutable.
        SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).makeImmutable(this.instance);
        this.instance.makeImmutable();
        return this.instance;
    }

    public final GeneratedMessage build() {
        final GeneratedMessage partial = this.buildPartial();
        // Initialization is checked on the frozen message. On failure it throws, but the instance
        // stays frozen.
        if (GeneratedMessage.isInitialized(partial, true)) {
            return partial;
        }
        throw new MessageNotInitializedException();
    }

    public final GeneratedMessageBuilder cloneBuilder() {
        final GeneratedMessageBuilder builder = this.defaultInstance.newBuilderForType();
        // This freezes the current builder's instance too, and both builders then hold the same
        // frozen object until ensureMutable copies it.
        builder.instance = this.buildPartial();
        return builder;
    }

    public GeneratedMessageBuilder(final GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The default must already be immutable, because every mutable copy is derived from it.
        if (defaultInstance.isMutable()) {
            CoroutineErrors.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    @Override
    public GeneratedMessage buildPartialMessage() {
        return this.buildPartial();
    }
}

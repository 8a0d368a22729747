/*
 * Dagger Hilt application-wide component that owns the ApplicationContextModule and one
 * ComponentProvider for each binding id from 0 to 63, 64 in all. The constructor makes every
 * provider through Errors.createProvider, passing this component and the provider's id. The
 * builder methods give this same component to new builders for activity-retained and service child
 * components, and getDisableFragmentGetContextFix returns an empty set. No state changes after
 * construction: every field is final and set once in the constructor.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

public final class SingletonComponent extends SingletonComponentBase {
    /**
     * The module given at construction; it is stored here and not read by any method in this
     * class.
     */
    public final ApplicationContextModule contextModule;
    /**
     * Provider fields are declared out of numeric order, and each name's number equals the id
     * passed to createProvider in the constructor, so search by number rather than by position.
     */
    public final ComponentProvider provider0;
    public final ComponentProvider provider10;
    public final ComponentProvider provider11;
    public final ComponentProvider provider12;
    public final ComponentProvider provider13;
    public final ComponentProvider provider14;
    public final ComponentProvider provider15;
    public final ComponentProvider provider16;
    public final ComponentProvider provider17;
    public final ComponentProvider provider18;
    public final ComponentProvider provider19;
    public final ComponentProvider provider2;
    public final ComponentProvider provider20;
    public final ComponentProvider provider21;
    public final ComponentProvider provider22;
    public final ComponentProvider provider23;
    public final ComponentProvider provider24;
    public final ComponentProvider provider25;
    public final ComponentProvider provider26;
    public final ComponentProvider provider27;
    public final ComponentProvider provider28;
    public final ComponentProvider provider29;
    public final ComponentProvider provider3;
    public final ComponentProvider provider30;
    public final ComponentProvider provider31;
    public final ComponentProvider provider32;
    public final ComponentProvider provider33;
    public final ComponentProvider provider34;
    public final ComponentProvider provider35;
    public final ComponentProvider provider36;
    public final ComponentProvider provider37;
    public final ComponentProvider provider38;
    public final ComponentProvider provider39;
    public final ComponentProvider provider4;
    public final ComponentProvider provider40;
    public final ComponentProvider provider41;
    public final ComponentProvider provider42;
    public final ComponentProvider provider43;
    public final ComponentProvider provider44;
    public final ComponentProvider provider45;
    public final ComponentProvider provider46;
    public final ComponentProvider provider47;
    public final ComponentProvider provider48;
    public final ComponentProvider provider49;
    public final ComponentProvider provider5;
    public final ComponentProvider provider50;
    public final ComponentProvider provider51;
    public final ComponentProvider provider52;
    public final ComponentProvider provider53;
    public final ComponentProvider provider54;
    public final ComponentProvider provider55;
    public final ComponentProvider provider56;
    public final ComponentProvider provider57;
    public final ComponentProvider provider58;
    public final ComponentProvider provider59;
    public final ComponentProvider provider6;
    public final ComponentProvider provider60;
    public final ComponentProvider provider61;
    public final ComponentProvider provider62;
    public final ComponentProvider provider63;
    public final ComponentProvider provider7;
    public final ComponentProvider provider8;
    public final ComponentProvider provider9;
    public final ComponentProvider provider1;
    /**
     * Alias of this that is passed to the child component builders; it refers to the same object
     * as this.
     */
    public final SingletonComponent selfComponent = this;

    /**
     * Every provider field is final, so the compiler requires each one to be assigned exactly once
     * here. Adding a binding means adding both a field and a createProvider call with a new id,
     * and keeping the two numbers equal.
     */
    public SingletonComponent(ApplicationContextModule applicationContextModule2) {
        this.contextModule = applicationContextModule2;
        // Each field is named after its binding id, the case of ComponentProvider that builds
        // it.
        this.provider4 = Errors.createProvider(this, 4);
        // The calls do not run in numeric order, and they pass this before all fields are set, so
        // any provider field that createProvider read during this call would still be null if it
        // is assigned further down. Keep the existing order when adding or moving lines.
        this.provider6 = Errors.createProvider(this, 6);
        this.provider8 = Errors.createProvider(this, 8);
        this.provider7 = Errors.createProvider(this, 7);
        this.provider5 = Errors.createProvider(this, 5);
        this.provider10 = Errors.createProvider(this, 10);
        this.provider11 = Errors.createProvider(this, 11);
        this.provider12 = Errors.createProvider(this, 12);
        this.provider9 = Errors.createProvider(this, 9);
        this.provider14 = Errors.createProvider(this, 14);
        this.provider16 = Errors.createProvider(this, 16);
        this.provider15 = Errors.createProvider(this, 15);
        this.provider13 = Errors.createProvider(this, 13);
        this.provider3 = Errors.createProvider(this, 3);
        this.provider2 = Errors.createProvider(this, 2);
        this.provider1 = Errors.createProvider(this, 1);
        this.provider17 = Errors.createProvider(this, 17);
        this.provider18 = Errors.createProvider(this, 18);
        this.provider20 = Errors.createProvider(this, 20);
        this.provider21 = Errors.createProvider(this, 21);
        this.provider22 = Errors.createProvider(this, 22);
        this.provider23 = Errors.createProvider(this, 23);
        this.provider19 = Errors.createProvider(this, 19);
        // Provider 0 is created after providers 1 to 23 rather than first; this is one more place
        // where the order differs from the numbering.
        this.provider0 = Errors.createProvider(this, 0);
        this.provider24 = Errors.createProvider(this, 24);
        this.provider26 = Errors.createProvider(this, 26);
        this.provider30 = Errors.createProvider(this, 30);
        this.provider31 = Errors.createProvider(this, 31);
        this.provider34 = Errors.createProvider(this, 34);
        this.provider33 = Errors.createProvider(this, 33);
        this.provider32 = Errors.createProvider(this, 32);
        this.provider35 = Errors.createProvider(this, 35);
        this.provider37 = Errors.createProvider(this, 37);
        this.provider36 = Errors.createProvider(this, 36);
        this.provider29 = Errors.createProvider(this, 29);
        this.provider28 = Errors.createProvider(this, 28);
        this.provider40 = Errors.createProvider(this, 40);
        this.provider41 = Errors.createProvider(this, 41);
        this.provider39 = Errors.createProvider(this, 39);
        this.provider38 = Errors.createProvider(this, 38);
        this.provider42 = Errors.createProvider(this, 42);
        this.provider27 = Errors.createProvider(this, 27);
        this.provider25 = Errors.createProvider(this, 25);
        this.provider44 = Errors.createProvider(this, 44);
        this.provider43 = Errors.createProvider(this, 43);
        this.provider46 = Errors.createProvider(this, 46);
        this.provider47 = Errors.createProvider(this, 47);
        this.provider48 = Errors.createProvider(this, 48);
        this.provider49 = Errors.createProvider(this, 49);
        this.provider50 = Errors.createProvider(this, 50);
        this.provider45 = Errors.createProvider(this, 45);
        this.provider51 = Errors.createProvider(this, 51);
        this.provider52 = Errors.createProvider(this, 52);
        this.provider54 = Errors.createProvider(this, 54);
        this.provider53 = Errors.createProvider(this, 53);
        this.provider56 = Errors.createProvider(this, 56);
        this.provider55 = Errors.createProvider(this, 55);
        this.provider57 = Errors.createProvider(this, 57);
        this.provider58 = Errors.createProvider(this, 58);
        this.provider60 = Errors.createProvider(this, 60);
        this.provider59 = Errors.createProvider(this, 59);
        this.provider61 = Errors.createProvider(this, 61);
        this.provider62 = Errors.createProvider(this, 62);
        this.provider63 = Errors.createProvider(this, 63);
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        int i = SetSupport.flags;
        return ImmutableSets.EMPTY;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new ComponentBuilders built from 10 and this component, so every
        // activity-retained component is built from a fresh builder.
        return new ComponentBuilders(10, this.selfComponent);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new ServiceCBuilder holding this component.
        return new ServiceCBuilder(this.selfComponent);
    }
}

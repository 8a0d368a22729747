/*
 * Activity-level dependency component that keeps links to its singleton and activity components
 * and passes them into each builder it creates. Fragment builders also get this component, and
 * view-model builders get the two parent links. getHiltInternalFactoryFactory pairs the view-model
 * key map with a new view-model builder, so the key set decides which view models the default
 * factory treats as available.
 */
package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

public final class HiltComponentImpl extends ComponentBase {
   /**
    * Points at itself so fragment builders can be handed this component as their parent.
    */
   public final HiltComponentImpl component = this;
   public final SingletonComponent singletonCImpl;
   public final ActivityCImpl activityCImpl;

   public HiltComponentImpl(SingletonComponent singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
   }

   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder with all three parent links filled in, so no builder is
      // shared between fragments.
      FragmentCBuilder builder = new FragmentCBuilder();
      builder.singletonCImpl = this.singletonCImpl;
      builder.activityCImpl = this.activityCImpl;
      builder.component = this.component;
      return builder;
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the key map and a new view-model builder on every call, without caching.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityCImpl));
   }

   @Override
   public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityCImpl);
   }

   @Override
   public Map getViewModelKeys() {
      // The expected size of 13 matches the number of keys put below, so the builder is sized for
      // all entries.
      ArgumentChecks.checkNonnegative(13, "expectedSize");
      MapBuilder builder = new MapBuilder(13);
      int registryAnchor = KeyRegistry.keyAnchor;
      Boolean present = Boolean.TRUE;
      // Each key maps to TRUE, so the map only says which keys are present. A key put twice would
      // just overwrite TRUE with TRUE.
      builder.put("mu", present);
      int indexAnchor = KeyIndex.keyAnchor;
      builder.put("xa0", present);
      int checksAnchor = ArgumentChecks.keyAnchor;
      builder.put("ex1", present);
      int catalogAnchor = KeyCatalog.keyAnchor;
      builder.put("ol2", present);
      int tableAnchor = KeyTable.keyAnchor;
      builder.put("eo2", present);
      int checksAnchorRepeat = ArgumentChecks.keyAnchor;
      builder.put("p93", present);
      int tableAnchorRepeat = KeyTable.keyAnchor;
      builder.put("cp3", present);
      int ledgerAnchor = KeyLedger.keyAnchor;
      builder.put("fs3", present);
      int tableAnchorThird = KeyTable.keyAnchor;
      builder.put("fw3", present);
      int arrayAnchor = ArrayHelpers.keyAnchor;
      builder.put("t14", present);
      int directoryAnchor = KeyDirectory.keyAnchor;
      builder.put("sg4", present);
      int factoryAnchor = StateFlowFactory.keyAnchor;
      builder.put("kl4", present);
      builder.put("r85", present);
      BuiltMap built = builder.build(true);
      // The built map is wrapped before it is returned to the factory.
      return new ViewModelKeyMap(built);
   }

   @Override
   public ViewComponentBuilder viewComponentBuilder() {
      // The view builder is created without any parent links, unlike the fragment builder.
      return new ViewCBuilder();
   }
}

/*
 * A registry node whose IndexedRegistry starts with a single FactoryEntry pairing the factory with
 * its content at startIndex. registry() hands back that same object.
 */
package unnamed;

public final class FactoryRegistryNode extends RegistryNodeBase {

    public final IndexedRegistry factories;

    public FactoryRegistryNode(ComposableContent content, SingleArgFunction factory, int startIndex) {
        IndexedRegistry register = new IndexedRegistry();

        FactoryEntry block = new FactoryEntry(factory, content);

        register.add(startIndex, block);
        this.factories = register;
    }

    @Override
    public final IndexedRegistry registry() {
        return factories;
    }
}

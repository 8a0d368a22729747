package unnamed;

public interface SuspendSupplier {


  Function2 create();
}

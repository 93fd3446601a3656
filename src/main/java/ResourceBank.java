/*
 * Loads bundled resources by name. Each resource is the file /<name>.vth, read from its start
 * through the 24-bit length prefix.
 */
public class ResourceBank {

    public DataReader loadResource(
        String resourceName) {
        return new DataReader(resourceName, 0, 0);
    }
}

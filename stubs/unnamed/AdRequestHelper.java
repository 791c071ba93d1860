// Stand-in for a helper of the mobile ads SDK that the screens keep a field of and never use.
package unnamed;

public class AdRequestHelper {
}

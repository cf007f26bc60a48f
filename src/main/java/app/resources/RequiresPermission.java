/*
 * An empty type that can be passed wherever an AlgorithmParameterSpec is expected.
 */
package app.resources;

import java.security.spec.AlgorithmParameterSpec;

public final class RequiresPermission implements AlgorithmParameterSpec {
}

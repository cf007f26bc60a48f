/*
 * Abstraction for creating a Request2 for a given HTTP method; RequestFactory2 implements it.
 */
package app.resources;

public interface RequestProvider {

    Request2 create(ErrorMessages.Http.Method method) throws Exception;
}

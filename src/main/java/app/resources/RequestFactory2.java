/*
 * Maps an HTTP method to a Request2 implementation. GET gets an HttpDownloader, while POST and any
 * other method get a PostRequest.
 */
package app.resources;

public final class RequestFactory2 implements RequestProvider {

    @Override
    public Request2 create(ErrorMessages.Http.Method method)
            throws Exception {
        switch (method) {
            case POST:
                return new PostRequest();
            case GET:
                return new HttpDownloader();
            default:
                return new PostRequest();
        }
    }
}

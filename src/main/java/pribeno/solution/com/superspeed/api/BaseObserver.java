package pribeno.solution.com.superspeed.api;

import com.zenvatro.base.vmobile.data.network.ResponseObserver;

/**
 * ResponseObserver under the cleaner's name.
 */
public abstract class BaseObserver<T> extends ResponseObserver<T> {
}

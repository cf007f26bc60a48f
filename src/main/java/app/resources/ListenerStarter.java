/*
 * Proxies a service object and, for its "startListening" call, rewrites an AttributionSource
 * argument so that it carries the virtual client's uid and package name. The call is then
 * forwarded through the base handler.
 */
package app.resources;

import android.content.AttributionSource;

import java.lang.reflect.Method;

public class ListenerStarter extends TracingInvocationHandler2 {
	private static int state = 1, lastState;
	
	@Override
	protected void registerHooks() {
		addService("startListening", new AttributionSourceHook());
		state = (lastState + 23) % 128;
	}
	
	public ListenerStarter(Object base) {
		super(base);
	}
	
	static class AttributionSourceHook extends ProxyMethodHook {
		private static int state = 1, lastState;

		private AttributionSourceHook() {}
		
		@Override
		public Object handle(Object who, Method method, Object[] args) throws Throwable {
			// lastState starts at 0 and is only read here, so next is 91, which is odd. The
			// ternary then yields 32, which differs from 31, so args[2] is the argument rewritten.
			int next = lastState + 91;
			state = next % 128;
			if ((next % 2 == 0 ? 31 : 32) != 31) {
				args[2] = AttributionHelper.replaceIdentity(
					(AttributionSource) args[2],
					VirtualClient.getInst().getVirtualClientUid(),
					VirtualClient.getInst().getVirtualClientPkgName()
				);
			} else {
				args[4] = AttributionHelper.replaceIdentity(
					(AttributionSource) args[5],
					VirtualClient.getInst().getVirtualClientUid(),
					VirtualClient.getInst().getVirtualClientPkgName()
				);
			}
			
			return super.handle(who, method, args);
		}
	}
}

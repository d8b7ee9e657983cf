// Stand-in for Forge CustomPayloadEvent.
package net.minecraftforge.event.network;

public class CustomPayloadEvent {
	public static class Context {
		public boolean handled;

		/**
		 * Runs the work at once; Forge hands it to the main-thread executor.
		 */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean handled) {
			this.handled = handled;
		}
	}
}

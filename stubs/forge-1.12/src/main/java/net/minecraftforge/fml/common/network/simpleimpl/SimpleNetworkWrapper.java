// Stand-in for Forge 1.12.2: the client shares the JVM.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.entity.player.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.relauncher.*;

public class SimpleNetworkWrapper {
	public static final List<String> DELIVERED = new ArrayList<>();
	private final Map<String, IMessageHandler> handlers = new HashMap<>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) {
		handlers.put(side + message.getName(), StandInLoader.make(handler));
	}
	public void sendTo(IMessage msg, EntityPlayerMP player) {
		ByteBuf buf = Unpooled.buffer();
		msg.toBytes(buf);
		IMessage fresh = StandInLoader.make(msg.getClass());
		fresh.fromBytes(buf);
		// The message is handled at once by the client handler with a null context, whatever the
		// player, where Forge sends a packet.
		handlers.get(Side.CLIENT + msg.getClass().getName()).onMessage(fresh, null);
		DELIVERED.add(msg.getClass().getSimpleName());
	}
}

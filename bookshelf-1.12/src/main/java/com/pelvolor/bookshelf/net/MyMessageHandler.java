/*
 * Installs a received message's item names, book names and silk-touch flag as the client tables of
 * ModBookshelf.cfg. Returning null sends no reply.
 */
package com.pelvolor.bookshelf.net;

import com.pelvolor.bookshelf.ModBookshelf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MyMessageHandler implements IMessageHandler<MyMessage, IMessage> {
	
	@Override
	public IMessage onMessage(MyMessage message, MessageContext ctx) {
		ModBookshelf.cfg.setClientTables(message.data[0], message.data[1], message.silkRequired);
		return null;
	}
	
}

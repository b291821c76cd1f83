/*
 * Carries a bookshelf's block position and two small counts over the network, written as three
 * ints and two shorts and read back in the same order. Handler only prints a line to stderr on
 * arrival.
 */
package com.pelvolor.bookshelf.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageBookShelf implements IMessage {

	BlockPos pos;
	
	int bookDisposition;
	int bookCount;
	
	/**
	 * The no-argument constructor lets the network layer create an empty instance before fromBytes
	 * fills it.
	 */
	public MessageBookShelf() {
	}

	public MessageBookShelf(BlockPos pos,int bookDisposition,int bookCount) {
		this.pos=pos;
		this.bookDisposition=bookDisposition;
		this.bookCount=bookCount;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads must follow exactly the order toBytes writes: x, y, z, then disposition, then
		// count.
		pos=new BlockPos(buf.readInt(),buf.readInt(),buf.readInt());
		
		bookDisposition=buf.readUnsignedShort();
		bookCount=buf.readUnsignedShort();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		
		// Only the low 16 bits are sent and read back unsigned, so values 0 to 65535 survive; for
		// example -1 arrives as 65535.
		buf.writeShort(bookDisposition);
		buf.writeShort(bookCount);
	}
	
	@Override
	public String toString() {
		return super.toString()+"[pos="+pos+",bookDisposition="+bookDisposition+",bookCount="+bookCount+"]";
	}
	
	public static class Handler implements IMessageHandler<MessageBookShelf,IMessage> {
		
		@Override
		public IMessage onMessage(MessageBookShelf message, MessageContext ctx) {
			System.err.println("@@@@@@@@@@@@@@@@ MessageBookShelf.Handler.onMessage: chiamato");
			// Returning null sends no reply message.
			return null;
		}
	}
}

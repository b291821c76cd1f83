/*
 * Carries the item-name list, the book-name list and the silk-touch flag between sides. toBytes
 * Java-serializes each name array, then the flag, into one block, and writes it behind an int
 * length. fromBytes checks that length, reads exactly two arrays and then the flag, in the same
 * order. Only String and String[] may be resolved while reading.
 */
package com.pelvolor.bookshelf.net;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class MyMessage implements IMessage {
	
	String[][] data;
	public boolean silkRequired;

	/**
	 * Needed so the receiving side can create an empty message before fromBytes fills it.
	 */
	public MyMessage() {}
	
	public MyMessage(String[][] data, boolean silkRequired){
		this.data = data;
		this.silkRequired = silkRequired; 
	}
	
	@Override
	public void toBytes(ByteBuf buf){
		
		try{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
		
			// fromBytes reads back exactly two arrays, so data must hold two entries.
			for(int i = 0; i < data.length; i++) {
				oos.writeObject(data[i]);
			}
			
			oos.writeBoolean(silkRequired);
		
			oos.flush();
			oos.close();
		
			byte[] out = baos.toByteArray();
		
			buf.writeInt(out.length);
			buf.writeBytes(out);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
		try{
			data = new String[2][];//Only 2 possibile
			
			int length = buf.readInt();
			// A negative length, or one past the readable bytes, is rejected before the array is
			// allocated.
			if (length < 0 || length > buf.readableBytes()) {
				throw new IOException("Invalid message length: " + length);
			}
			byte[] in = new byte[length];
			buf.readBytes(in);

			ByteArrayInputStream bais = new ByteArrayInputStream(in);
			ObjectInputStream ois = new ObjectInputStream(bais) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					String name = desc.getName();
					// Any other class in the stream throws InvalidClassException, which the catch
					// below prints.
					if (!name.equals(String[].class.getName()) && !name.equals(String.class.getName())) {
						throw new InvalidClassException(name, "Unexpected class in bookshelf message");
					}
					return super.resolveClass(desc);
				}

				@Override
				protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					throw new InvalidClassException("Unexpected proxy class in bookshelf message");
				}
			};
		
			for(int i = 0; i < data.length; i++) {
				data[i] = (String[]) ois.readObject();
			}
			
			silkRequired = ois.readBoolean();
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

}

/*
 * Checks that MyMessage.fromBytes leaves data[0] null for a wrong length prefix or for a
 * serialized object of another class.
 */
package com.pelvolor.bookshelf.net;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.*;
import java.io.*;
import org.junit.jupiter.api.Test;

class MyMessageTest {
	static MyMessage read(ByteBuf buf) {
		MyMessage m = new MyMessage();
		m.fromBytes(buf);
		return m;
	}

	@Test
	void rejectsAWrongLengthAndOtherClasses() throws IOException {
		ByteBuf buf = Unpooled.buffer();
		new MyMessage(new String[][] { { "a" }, { "b" } }, true).toBytes(buf);
		// The prefix now counts its own four bytes, so it no longer matches the payload.
		buf.setInt(0, buf.readableBytes());
		assertNull(read(buf).data[0]);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ObjectOutputStream o = new ObjectOutputStream(out)) {
			o.writeObject(new Integer[] { 1 });
		}
		// The length is right, but the stream holds an Integer[] instead.
		buf = Unpooled.buffer().writeInt(out.size()).writeBytes(out.toByteArray());
		assertNull(read(buf).data[0]);
	}
}

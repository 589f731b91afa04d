/*
 * Holds one step's id, template_id and template_content. Gson reads template_content through
 * RawJsonAdapter, so any JSON value is stored as text, and getTemplate_content parses that text
 * back into an org.json JSONObject on each call.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Serializable;

/**
 * 课程步骤，template_id "1"~"8" 对应各步骤页面
 */
public class TrainStepModel implements ProguardKeep, Serializable {

	private String id;
	private String template_id;
	/**
	 * 服务端下发 JSON 对象；org.json.JSONObject 不能序列化，故经 RawJsonAdapter 存为 JSON 文本，取值时再解析
	 */
	@JsonAdapter(RawJsonAdapter.class)
	private String template_content;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTemplate_id() {
		return template_id;
	}

	public void setTemplate_id(String template_id) {
		this.template_id = template_id;
	}

	/**
	 * Builds a new JSONObject on every call, so edits to the result are not kept. It returns null
	 * when unset and throws JSONException when the stored text is not an object, for example a
	 * plain string or an array.
	 */
	public JSONObject getTemplate_content() throws JSONException {
		return template_content == null ? null : new JSONObject(template_content);
	}

	public void setTemplate_content(String template_content) {
		this.template_content = template_content;
	}

	/**
	 * 把任意 JSON 值读成文本：对象、数组保留原 JSON，字符串取其值
	 */
	public static class RawJsonAdapter extends TypeAdapter<String> {

		@Override
		public void write(JsonWriter out, String value) throws IOException {
			// Writes the text as a JSON string rather than as raw JSON; read turns that string
			// back into the same text through its primitive branch, so the value survives a write
			// followed by a read.
			out.value(value);
		}

		@Override
		public String read(JsonReader in) throws IOException {
			JsonElement element = JsonParser.parseReader(in);
			if (element.isJsonNull()) {
				return null;
			}
			// A string gives its value, a number 5 gives "5", and an object {"a":1} gives its JSON
			// text {"a":1}.
			return element.isJsonPrimitive() ? element.getAsString() : element.toString();
		}
	}

}

/* Stand-in for the warehouse's JSON web service: keeps the stock in memory and signs with the key it is given. */
package com.evvito.vmart.cnwhs.stub;

import com.evvito.vmart.cnwhs.contant.CommonConstant;
import com.evvito.vmart.cnwhs.contant.PropBean;
import com.evvito.vmart.cnwhs.model.InventoryBean;
import com.evvito.vmart.cnwhs.model.InventoryResultBean;
import com.evvito.vmart.cnwhs.model.OrdersBean;
import com.evvito.vmart.cnwhs.model.ProductBean;
import com.evvito.vmart.cnwhs.model.ResultBean;
import com.evvito.vmart.cnwhs.util.EncryptUtil;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

public class WarehouseStub {

	/** Listens on localhost at the port of json.url, with the stock given as code=quantity. */
	public static HttpServer start(String key, String... stockArgs) throws Exception {
		Map<String, Integer> stock = new HashMap<String, Integer>();
		for (String arg : stockArgs) {
			stock.put(arg.split("=")[0], Integer.parseInt(arg.split("=")[1]));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", new URL(PropBean.getJsonURL()).getPort()), 0);
		HttpHandler handler = exchange -> {
			try {
				InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), "UTF-8");
				ResultBean answer = exchange.getHttpContext().getPath().endsWith("IGetProdBal")
						? inventory(key, stock, new Gson().fromJson(in, InventoryBean.class))
						: addOrders(key, stock, new Gson().fromJson(in, OrdersBean[].class));
				byte[] body = new ObjectMapper().writeValueAsBytes(answer);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			} catch (Exception e) {
				throw new IOException(e);
			}
		};
		server.createContext("/Inventory/IGetProdBal", handler);
		server.createContext("/OnlineOrder/IAddOrder", handler);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(PropBean.getJsonKey(), args);
	}

	private static ResultBean inventory(String key, Map<String, Integer> stock, InventoryBean request) throws Exception {
		for (ProductBean bean : request.getProductList()) {
			bean.setAvailableQuantity(stock.getOrDefault(bean.getProductId(), 0));
			bean.setToken(EncryptUtil.md5(key + bean.getProductId() + bean.getAvailableQuantity()));
		}
		InventoryResultBean result = new InventoryResultBean();
		result.setProductList(request.getProductList());
		return answer(result, CommonConstant.ERROR_CODE_SUCCESS, CommonConstant.ERROR_MESSAGE_SUCCESS);
	}

	private static ResultBean addOrders(String key, Map<String, Integer> stock, OrdersBean[] orders) throws Exception {
		Map<String, Integer> left = new HashMap<String, Integer>(stock);
		for (OrdersBean bean : orders) {
			int quantity = left.getOrDefault(bean.getProductId(), 0) - bean.getQuantity();
			if (quantity < 0 || bean.getTotalRecord() != orders.length || !EncryptUtil.md5(key + bean.getOrderId()
					+ bean.getCustomerId() + bean.getQuantity() + bean.getProductId()).equals(bean.getToken())) {
				return answer(new ResultBean(), "99999", "Order " + bean.getOrderId() + " refused");
			}
			left.put(bean.getProductId(), quantity);
		}
		stock.putAll(left);
		return answer(new ResultBean(), CommonConstant.ERROR_CODE_SUCCESS, CommonConstant.ERROR_MESSAGE_SUCCESS);
	}

	private static ResultBean answer(ResultBean result, String code, String message) {
		result.setErrorCode(code);
		result.setErrorMessage(message);
		return result;
	}
}

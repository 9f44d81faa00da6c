/*
 * Fetches a date from the jailbreak endpoint with an HTTP GET and returns it wrapped in Result.
 * makeRequest moves the blocking work onto the IO dispatcher. createHttpRequest reads a 200
 * response as JSON into a JailbreakResponseWrapper and returns its hatarido. Other status codes
 * and any exception raised while connecting, reading or parsing come back as Result.Error instead
 * of being thrown.
 */
package hu.jalnenex.netbankdroid.mvvm.repository

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import com.fasterxml.jackson.databind.ObjectMapper

import hu.jalnenex.restlib.dto.response.wrappers.JailbreakResponseWrapper

import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RootBanDateRepository {

    private val getMethod = "GET"

    suspend fun makeRequest(): Result<Date> {
        return withContext(Dispatchers.IO) {  // Switch to IO dispatcher
            createHttpRequest() // Network operation
        }
    }

    private fun createHttpRequest(): Result<Date> {
        val url = URL(NbDroidURL.JAILBREAK)
        var connection: HttpURLConnection? = null
        return try {
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = getMethod
            val responseCode = connection.responseCode
            // Only 200 counts as success. A 204, for example, yields an Error with the message
            // "HTTP error code: 204".
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val response =
                    connection.inputStream.bufferedReader().use { it.readText() }  // Read response
                val objectMapper = ObjectMapper()
                val wrapper = objectMapper.readValue(
                    response,
                    JailbreakResponseWrapper::class.java
                )
                // return hatarido from wrapper
                Result.Success(wrapper.hatarido)
            } else {
                Result.Error(Exception("HTTP error code: $responseCode"))
            }
        } catch (e: Exception) {
            // Network or parsing failure
            Result.Error(e)
        } finally {
            // Runs on every path. The connection is null only if openConnection or the cast
            // failed, and the safe call skips that case.
            connection?.disconnect()  // Ensure connection is closed
        }
    }
}

/* Stand-in for the Xiaoneng chat SDK's ChatParamsBody (not served by a registry): what a chat is opened with. */
package cn.ntalker.manager.bean;

public class ChatParamsBody {
    public String templateId;
    public String erpparam;
}

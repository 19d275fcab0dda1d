/*
 * Builds one stack holding a Lambda function, a DynamoDB table, a REST API with a GET method, a
 * state machine, a Fargate service and an Aurora cluster. It adds a WatchfulAspect over the stack
 * and counts alarms per CloudWatch namespace. The aspect is passed in as a function of the
 * Watchful, so each test picks its own options over the same resources.
 */
package io.github.vellefen.watchful;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Aspects;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.apigateway.MockIntegration;
import software.amazon.awscdk.services.apigateway.RestApi;
import software.amazon.awscdk.services.dynamodb.Attribute;
import software.amazon.awscdk.services.dynamodb.AttributeType;
import software.amazon.awscdk.services.dynamodb.Table;
import software.amazon.awscdk.services.ecs.patterns.ApplicationLoadBalancedFargateService;
import software.amazon.awscdk.services.rds.AuroraPostgresClusterEngineProps;
import software.amazon.awscdk.services.rds.AuroraPostgresEngineVersion;
import software.amazon.awscdk.services.rds.ClusterInstance;
import software.amazon.awscdk.services.rds.DatabaseCluster;
import software.amazon.awscdk.services.rds.DatabaseClusterEngine;
import software.amazon.awscdk.services.rds.ProvisionedClusterInstanceProps;
import software.amazon.awscdk.services.stepfunctions.DefinitionBody;
import software.amazon.awscdk.services.stepfunctions.Pass;
import software.amazon.awscdk.services.stepfunctions.StateMachine;

class WatchfulAspectTest {
    /**
     * A stack with one resource of each type that the aspect watches, the aspect added over it.
     */
    static Template synthesize(java.util.function.Function<Watchful, WatchfulAspect> aspect) {
        Stack stack = new Stack(new App(), "Test");
        Watchful watchful = new Watchful(stack, "Watchful");
        WatchLambdaFunctionTest.function(stack);
        Table.Builder.create(stack, "Table").partitionKey(Attribute.builder().name("id").type(AttributeType.STRING).build()).build();
        RestApi.Builder.create(stack, "Api").build().getRoot().addMethod("GET", new MockIntegration());
        StateMachine.Builder.create(stack, "Flow").definitionBody(DefinitionBody.fromChainable(new Pass(stack, "Pass"))).build();
        ApplicationLoadBalancedFargateService web = WatchEcsServiceTest.fargateService(stack);
        // The database reuses the Fargate cluster's VPC, so the stack needs no second VPC.
        DatabaseCluster.Builder.create(stack, "Db").vpc(web.getCluster().getVpc())
            .engine(DatabaseClusterEngine.auroraPostgres(AuroraPostgresClusterEngineProps.builder().version(AuroraPostgresEngineVersion.VER_16_4).build()))
            .writer(ClusterInstance.provisioned("Writer", ProvisionedClusterInstanceProps.builder().build()))
            .build();
        // Aspects run during synthesis, so adding this one last still visits every construct above
        // once Template.fromStack synthesizes.
        Aspects.of(stack).add(aspect.apply(watchful));
        return Template.fromStack(stack);
    }

    static int alarms(Template template, String namespace) {
        // Only alarms with a top-level Namespace are counted, so alarms built from a math
        // expression are left out.
        return template.findResources("AWS::CloudWatch::Alarm", Map.of("Properties", Map.of("Namespace", namespace))).size();
    }

    @Test
    void watchesEveryResourceOfEachType() {
        Template template = synthesize(WatchfulAspect::new);
        // The one function gives three alarms, the table two, and the API, state machine and
        // database one each.
        assertEquals(3, alarms(template, "AWS/Lambda"));
        assertEquals(2, alarms(template, "AWS/DynamoDB"));
        assertEquals(1, alarms(template, "AWS/ApiGateway"));
        assertEquals(1, alarms(template, "AWS/States"));
        assertEquals(1, alarms(template, "AWS/RDS"));
        // The Fargate service gives two alarms in AWS/ECS.
        assertEquals(2, alarms(template, "AWS/ECS"));
    }

    @Test
    void optionSetFalseLeavesItsTypeUnwatched() {
        Template template = synthesize(watchful -> WatchfulAspect.Builder.create(watchful).dynamodb(false).build());
        // Turning off dynamodb drops its alarms to zero while Lambda keeps three, so only that
        // type is affected.
        assertEquals(0, alarms(template, "AWS/DynamoDB"));
        assertEquals(3, alarms(template, "AWS/Lambda"));
    }
}
